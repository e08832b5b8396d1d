package zone.ien.utils

/** Whether this build runs on iOS; this is the Android build, so always false. */
fun isIos(): Boolean = false
