package app.support

/** Which default sound a recording replaces. */
enum class AudioStreamType { RINGTONE, ALARM, NOTIFICATION }
