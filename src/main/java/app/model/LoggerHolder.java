package app.model;

import java.util.logging.Logger;

/** Requests the logger for this class when the class is initialized. */
public final class LoggerHolder {
  /**
   * Always zero; reading it only forces class initialization.
   */
  public static final int DEFAULT_LEVEL;

  static {
    DEFAULT_LEVEL = 0;
    Logger.getLogger(LoggerHolder.class.getName());
  }
}
