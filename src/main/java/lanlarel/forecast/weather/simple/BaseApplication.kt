/*
 * Keeps the one application instance in a static field, set as the object is constructed, so code
 * with no Context of its own can reach the application context.
 */
package lanlarel.forecast.weather.simple

import android.content.Context

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BaseApplication : Hilt_BaseApplication() {

    init {
        // Set in the constructor, before onCreate; calling applicationContext() before any
        // instance exists throws, because the lateinit field is still unset.
        instance = this
    }

    companion object {
        private lateinit var instance: BaseApplication

        /**
         * For code that has no Context of its own, such as the enums' labels and error messages.
         */
        fun applicationContext(): Context {
            return instance.applicationContext
        }
    }
}
