// Stand-in for the Adapty SDK's profile parameters (the SDK is not served here): the builder calls
// the app makes.
package com.adapty.models

class AdaptyProfileParameters private constructor(val firebaseAppInstanceId: String?) {

    class Builder {
        private var firebaseAppInstanceId: String? = null

        fun withFirebaseAppInstanceId(firebaseAppInstanceId: String?): Builder {
            this.firebaseAppInstanceId = firebaseAppInstanceId
            return this
        }

        fun build(): AdaptyProfileParameters = AdaptyProfileParameters(firebaseAppInstanceId)
    }
}
