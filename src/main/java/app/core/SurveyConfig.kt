package app.core

import android.content.Context

/** Facts about the installed app that survey answers are stored with. */
class SurveyConfig(context: Context) {
    @Suppress("DEPRECATION")
    val versionCode: Int = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
}
