/*
 * Lists log severities and converts each to the integer code that KibanaLogRequest stores as its
 * level.
 */
package tr.com.jalrefen.androidsdk.request;

public enum KibanaLogLevel{
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    FATAL;

    public int getInt(){
        switch (this){
            case DEBUG: return 1;
            case INFO: return 2;
            case WARN: return 3;
            case ERROR: return 4;
            case FATAL: return 5;
            // TRACE shares the default branch, giving 0.
            case TRACE:
            default:return 0;
        }
    }
}
