// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.log;

import org.apache.log4j.Appender;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.spi.LoggerFactory;
import org.apache.log4j.spi.LoggingEvent;

import java.util.Enumeration;

/**
 * A log4j logger, got through this class's factories so that it has this type. Loggers live in
 * log4j's repository and are configured as any log4j logger.
 */
public class Logger extends org.apache.log4j.Logger {
    private static final LoggerFactory FACTORY = Logger::new;

    protected Logger(String name) {
        super(name);
    }

    public static Logger getLogger(String name) {
        org.apache.log4j.Logger l = LogManager.getLogger(name, FACTORY);
        if (l instanceof Logger) {
            return (Logger) l;
        }
        // A plain log4j logger of that name exists already: log through it, and set its level.
        Logger child = new Logger(name) {
            @Override
            public void setLevel(Level level) {
                l.setLevel(level);
            }
        };
        child.parent = l;
        child.repository = l.getLoggerRepository();
        return child;
    }

    public static Logger getLogger(Class clazz) {
        return getLogger(clazz.getName());
    }

    /** A logger that acts on log4j's root logger (appenders, level and logging). */
    public static Logger getRootLogger() {
        return new RootLogger(LogManager.getRootLogger());
    }

    /** Passes appender, level and logging calls to log4j's root logger. */
    private static final class RootLogger extends Logger {
        private final org.apache.log4j.Logger root;

        RootLogger(org.apache.log4j.Logger root) {
            super("root");
            this.root = root;
            this.repository = root.getLoggerRepository();
        }

        @Override
        public void addAppender(Appender appender) {
            root.addAppender(appender);
        }

        @Override
        public Enumeration getAllAppenders() {
            return root.getAllAppenders();
        }

        @Override
        public void setLevel(Level level) {
            root.setLevel(level);
        }

        @Override
        public Level getEffectiveLevel() {
            return root.getEffectiveLevel();
        }

        @Override
        public void callAppenders(LoggingEvent event) {
            root.callAppenders(event);
        }
    }
}
