/*
 * Entry points for inflating or binding the data-binding type of sample_layout, which exposes no
 * views and declares no variables. Each overload without a component argument supplies the default
 * DataBindingComponent to its deprecated twin. The twins call ViewDataBinding's inflateInternal or
 * bind with this layout's id and return the result cast to this type.
 */
package com.almefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almefen.ai.R;

/**
 * Binding for the sample_layout layout, which has no views with ids and no variables.
 */
public abstract class SampleLayoutBinding extends ViewDataBinding {
    /**
     * With no fields of its own, it only forwards the component, the root and the observed-field
     * count to ViewDataBinding.
     */
    protected SampleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read from DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is forwarded, so with true the inflated view is added to root.
        return ViewDataBinding.<SampleLayoutBinding>inflateInternal(inflater, R.layout.sample_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SampleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent, so the view is inflated detached, without container layout params.
        return ViewDataBinding.<SampleLayoutBinding>inflateInternal(inflater, R.layout.sample_layout, null, false, component);
    }

    public static SampleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SampleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from sample_layout.
        return (SampleLayoutBinding)bind(component, view, R.layout.sample_layout);
    }
}
