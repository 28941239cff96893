/*
 * Ends the app by killing its own process, with System.exit(1) called after the kill request.
 */
package lanlarel.forecast.weather.simple.domain

import android.os.Process

object FrameworkUtils {

    fun finishApp() {
        Process.killProcess(Process.myPid())
        System.exit(1)
    }

}
