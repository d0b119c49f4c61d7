/*
 * Passes log messages to a Handler settable within the package; the default BreadcrumbLogger
 * prints them with a "Breadcrumb: " prefix, as ServicesTest checks.
 */
package com.galtara.popper.services;

public final class Logger
{
    public interface Handler
    {
        void log(String message);

        void logException(Throwable exception);
    }

    static Handler handler = new BreadcrumbLogger();

    public static void log(String message)
    {
        handler.log(message);
    }
}
