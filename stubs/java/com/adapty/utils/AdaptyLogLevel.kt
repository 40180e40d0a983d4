// Stand-in for the Adapty SDK's log level (the SDK is not served here): the level the app sets.
package com.adapty.utils

enum class AdaptyLogLevel {
    VERBOSE
}
