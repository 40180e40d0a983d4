/*
 * Adapts a Kotlin no-argument function to one shared listener, which tells many such lambdas apart
 * by the source id each instance was built with.
 */
package com.almefen.ai.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0<Unit> {
    final Listener mListener;
    final int mSourceId;

    public Function0(Listener mListener, int mSourceId) {
        this.mListener = mListener;
        this.mSourceId = mSourceId;
    }

    @Override
    public Unit invoke() {
        return mListener._internalCallbackInvoke(mSourceId);
    }

    public static interface Listener {
        public Unit _internalCallbackInvoke(int sourceId);
    }
}
