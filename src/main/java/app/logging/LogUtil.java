/*
 * Wraps android.util.Log with a shared level filter and an optional thread-name suffix on tags,
 * and mirrors messages to a log file on one background thread when file logging is on. init must
 * run first to set appContext and the log directory. Each level method checks config.logLevel for
 * console output, then always hands the raw message to writeToFile, which checks
 * fileLoggingEnabled itself. All settings live in one static LogConfig that getConfig returns, so
 * changes made through it apply to every later call.
 */
package app.logging;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 日志通用类
 */
public class LogUtil {

    public final static String logPrefix = "ZQ";

    public static Context appContext;

    /**
     * A single thread keeps file appends in submission order and off the caller's thread.
     */
    public static ExecutorService logExecutor = Executors.newSingleThreadExecutor();

    /**
     * 日志等级
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LogLevel {
    }

    /**
     * 详细日志
     */
    public static final int levelVerbose = Log.VERBOSE;

    /**
     * 调试日志
     */
    public static final int levelDebug = Log.DEBUG;

    /**
     * 警告日志
     */
    public static final int levelWarn = Log.WARN;

    /**
     * 错误日志
     */
    public static final int levelError = Log.ERROR;

    /**
     * One shared instance read by every call; its defaults print all levels to the console, with
     * no file output and no thread names in tags.
     */
    public static LogConfig config = new LogConfig();

    /**
     * Stays null until init resolves the directory.
     */
    public static String logDirectory;

    public static class LogConfig {
        public int logLevel = levelVerbose;
        public boolean fileLoggingEnabled = false;
        public boolean threadTaggingEnabled = false;
    }

    public static LogConfig getConfig() {
        return config;
    }

    public static String getLogDirectory() {
        return logDirectory;
    }

    public static String formatLogMessage(String message) {
        return toLogMessage(message);
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        try {
            // Resolves to the app's external Documents files directory plus a cysaLin subfolder;
            // if this throws, the exception is printed and logDirectory keeps its earlier value.
            logDirectory = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + File.separator + "cysaLin";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印详细日志
     *
     * @param tag     指定Tag
     * @param message 日志
     */
    public static void verbose(String tag, String message) {
        // A call prints when its level is at or above config.logLevel; for example, with logLevel
        // set to levelWarn, verbose and debug stay silent while warn and error print.
        if (config.logLevel <= levelVerbose) {
            Log.v(tagFor(tag), toLogMessage(message));
        }
        // The file copy ignores the level filter, so every message reaches writeToFile whatever
        // logLevel is set.
        writeToFile(message);
    }

    /**
     * 打印详细日志
     *
     * @param message 日志
     */
    public static void verbose(String message) {
        if (config.logLevel <= levelVerbose) {
            Log.v(tagFor(""), toLogMessage(message));
        }
        writeToFile(message);
    }

    /**
     * 打印调试日志
     *
     * @param tag     指定Tag
     * @param message 日志
     */
    public static void debug(String tag, String message) {
        if (config.logLevel <= levelDebug) {
            Log.d(tagFor(tag), toLogMessage(message));
        }
        writeToFile(message);
    }

    /**
     * 打印调试日志
     *
     * @param message 日志
     */
    public static void debug(String message) {
        if (config.logLevel <= levelDebug) {
            Log.d(tagFor(""), toLogMessage(message));
        }
        writeToFile(message);
    }

    /**
     * 打印警告日志
     *
     * @param tag     指定Tag
     * @param message 日志
     */
    public static void warn(String tag, String message) {
        if (config.logLevel <= levelWarn) {
            Log.w(tagFor(tag), toLogMessage(message));
        }
        writeToFile(message);
    }

    /**
     * 打印警告日志
     *
     * @param message 日志
     */
    public static void warn(String message) {
        if (config.logLevel <= levelWarn) {
            Log.w(tagFor(""), toLogMessage(message));
        }
        writeToFile(message);
    }

    /**
     * 打印错误提示日志
     *
     * @param tag     指定Tag
     * @param message 日志
     */
    public static void error(String tag, String message) {
        if (config.logLevel <= levelError) {
            Log.e(tagFor(tag), toLogMessage(message));
        }
        writeToFile(message);
    }

    /**
     * 打印错误提示日志
     *
     * @param message 日志
     */
    public static void error(String message) {
        if (config.logLevel <= levelError) {
            Log.e(tagFor(""), toLogMessage(message));
        }
        writeToFile(message);
    }

    /**
     * Builds the tag as the fixed prefix plus the given tag, e.g. "ZQCall", or "ZQCall_main" on
     * the main thread when thread tagging is on; the no-tag overloads pass "" and get just "ZQ" or
     * "ZQ_main".
     */
    public static String tagFor(String tag) {
        if (config.threadTaggingEnabled) {
            return logPrefix + tag + "_" + Thread.currentThread().getName();
        } else {
            return logPrefix + tag;
        }
    }

    public static String toLogMessage(String message) {
        return message;
    }

    public static void writeToFile(final String message) {
        // Checked when the message is logged, so toggling fileLoggingEnabled affects only later
        // messages, not ones already queued.
        if (!LogUtil.getConfig().fileLoggingEnabled) {
            return;
        }
        logExecutor.submit(new Runnable() {
            @Override
            public void run() {
                String logFile = getLogDirectory() + File.separator + "cysaLin.log";
                FileUtil.ensureFile(logFile);
                // Each message becomes one line ending in a carriage return, appended to
                // cysaLin.log inside logDirectory after ensureFile has run on that path.
                FileUtil.appendLine(LogUtil.formatLogMessage(message) + "\r", logFile);
            }
        });

    }
}
