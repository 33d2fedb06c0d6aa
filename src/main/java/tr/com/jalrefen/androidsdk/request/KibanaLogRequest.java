/*
 * Builds one log entry. The constructor stores the level, URL and identifiers and stamps the date,
 * then adds app and device details only when a Context is given, and error details only when an
 * Exception is given. A null context leaves applicationName, machineName and appVersion null,
 * while a null exception leaves the message, location and call stack fields unset.
 */
package tr.com.jalrefen.androidsdk.request;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

public class KibanaLogRequest {

    @SerializedName("Level")
    public int level;
    @SerializedName("Message")
    public String message;
    @SerializedName("Exception")
    public String exception;
    @SerializedName("Url")
    public String url;
    @SerializedName("DeviceID")
    public String deviceId;
    @SerializedName("FirebaseToken")
    public String firebaseToken;
    @SerializedName("ApplicationName")
    public String applicationName;
    @SerializedName("MachineName")
    public String machineName;
    @SerializedName("AppVersion")
    public String appVersion;
    @SerializedName("Date")
    public String date;
    @SerializedName("MethodName")
    public String methodName;
    @SerializedName("LogLineNumber")
    public int logLineNumber;
    @SerializedName("CallStack")
    public String callStack;
    @SerializedName("ClassName")
    public String className;
    @SerializedName("PushToken")
    public String pushToken;

    public KibanaLogRequest(final Context context, final KibanaLogLevel level, final String url, final String deviceId,
                            final String firebaseToken, final Exception exception){

        // Stored as the code from getInt, so WARN becomes 3.
        this.level = level.getInt();
        this.url = url;
        this.deviceId = deviceId;
        this.firebaseToken = firebaseToken;
        setDate();
        if(context!=null){
            setAppName(context);
            setMachineName();
            setVersionName(context);
        }
        if(exception!=null){
            parseException(exception);
        }

    }

    /**
     * Reads the current time in the device's default time zone. Months and days are not
     * zero-padded, so the third month's fifth day ends the string with -3-5.
     */
    private void setDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Calendar.MONTH is zero-based
        date = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
    }

    private void setAppName(Context context) {
        applicationName = context.getPackageName();
    }

    /**
     * Needs no Context, but it only runs when one is given; the SDK level appears as a plain
     * number.
     */
    private void setMachineName() {
        String modelName = Build.MODEL;
        String osVersion = ""+Build.VERSION.SDK_INT;
        machineName = "Model:" + modelName + " SystemVersion:" + osVersion + " Device:" + Build.MANUFACTURER;
    }

    /**
     * If the package lookup fails, the stack trace is printed and appVersion stays null.
     */
    private void setVersionName(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * The innermost frame, index 0, is where the exception's trace was captured, so its class,
     * method and line fill the location fields.
     */
    private void parseException(Exception exception) {
        StackTraceElement[] stacks = exception.getStackTrace();
        // May be null when the exception carries no message.
        message = exception.getMessage();
        if(stacks != null && stacks.length > 0){
            className = stacks[0].getClassName();
            methodName = stacks[0].getMethodName();
            logLineNumber = stacks[0].getLineNumber();
            callStack = "";
            // collect at most the first six frames
            for (int i = 0 ; i < exception.getStackTrace().length ; i++){
                callStack += exception.getStackTrace()[i].toString() + "\n";
                // Breaking after index 5 caps callStack at six frames, each ending in a newline; a
                // two-frame trace yields just two lines.
                if(i==5){
                    break;
                }
            }
        }
        this.exception = exception.toString();
    }


}
