package app.util;

/** The app's debug log line (Logger) under another name. */
public class LogUtils extends Logger {
}
