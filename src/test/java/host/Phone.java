// The start host's phone and system: the events a phone gives the app, as steps of ./start.sh (see StartHost): a
// location fix and the location switch, the compass heading, connectivity lost and back, a tap on a map marker, a push
// message, a tap on a notification, a system broadcast and an alarm going off. It holds no code or data of the app.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;

final class Phone {
    private Phone() { }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @SuppressWarnings("unchecked")
    private static <T> T service(String name) {
        return (T) app().getSystemService(name);
    }

    /** The phone's hardware, there before the app starts: a rotation-vector sensor, as a phone's compass has, and a
     * display whose frames come as time passes (Robolectric's own move the clock on by a frame each, so a page that
     * keeps animating, even a stopped one beneath, made time run fast and an undo bar's timeout end early). */
    static void setUp() {
        shadowOf((SensorManager) service(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        ShadowChoreographer.setPaused(true);
    }

    /** location:LAT,LON: a fix from the GPS and network providers; location:off: the system's location switch off. */
    static void location(String arg) {
        LocationManager manager = service(Context.LOCATION_SERVICE);
        if (arg.equals("off")) {
            shadowOf(manager).setLocationEnabled(false);
            return;
        }
        String[] latLon = arg.split(",");
        for (String provider : List.of(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            Location fix = new Location(provider);
            fix.setLatitude(Double.parseDouble(latLon[0].trim()));
            fix.setLongitude(Double.parseDouble(latLon[1].trim()));
            fix.setAccuracy(10f);
            fix.setTime(ShadowSystem.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(manager).simulateLocation(fix);
        }
    }

    /** heading:DEG: the rotation-vector sensor of a phone lying flat, turned to that compass heading. */
    static void heading(float degrees) {
        SensorManager manager = service(Context.SENSOR_SERVICE);
        Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        double half = Math.toRadians(degrees) / 2;
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
                .setValues(new float[] {0f, 0f, (float) -Math.sin(half), (float) Math.cos(half)})
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).build(), sensor);
    }

    /** network:off / network:on: the mobile network lost or back, told to the network callbacks and as the
     * CONNECTIVITY_ACTION broadcast. */
    static void network(boolean on) {
        ConnectivityManager manager = service(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager shadow = shadowOf(manager);
        Network lost = manager.getActiveNetwork();
        shadow.setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED) : null);
        shadow.setDefaultNetworkActive(on);
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadow.getNetworkCallbacks())) {
            if (on) callback.onAvailable(manager.getActiveNetwork());
            else if (lost != null) callback.onLost(lost);
        }
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        if (!on) change.putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true);
        app().sendBroadcast(change);
    }

    /** marker:TITLE taps the map's marker with that title (the one nearest the map's centre, as a user pans to it);
     * marker alone, the group (a marker with no title) nearest the centre. */
    static void marker(View view, String title) {
        GoogleMap map = ((MapView) view).getMap();
        List<Marker> shown = map.getMarkers().stream().filter(Marker::isVisible).toList();
        Marker tapped = shown.stream()
                .filter(m -> title.isEmpty() ? m.getTitle() == null : title.equalsIgnoreCase(m.getTitle()))
                .min(Comparator.comparingDouble(m -> {
                    Point p = map.getProjection().toScreenLocation(m.getPosition());
                    return Math.hypot(p.x - view.getWidth() / 2f, p.y - view.getHeight() / 2f);
                }))
                .orElseThrow(() -> new IllegalArgumentException("no marker on the map is titled " + title
                        + "; its markers: " + shown.stream().map(Marker::getTitle).toList()));
        map.clickMarker(tapped);
    }

    /** push:JSON: an FCM message with that data (values that are not text are sent as their JSON) is handed, as FCM
     * does, to the messaging service of the manifest in the running Application's package, else to the push SDK's
     * (outside the app's package). */
    static String push(String json) throws Exception {
        JSONObject data = new JSONObject(json);
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app().getPackageName());
        for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            String key = keys.next();
            message.putExtra(key, String.valueOf(data.get(key)));
        }
        String own = app().getClass().getPackage().getName() + ".", sdk = app().getPackageName() + ".";
        List<String> services = app().getPackageManager().queryIntentServices(message, 0).stream().map(r -> r.serviceInfo.name).toList();
        String service = services.stream().filter(s -> s.startsWith(own)).findFirst()
                .or(() -> services.stream().filter(s -> !s.startsWith(sdk)).findFirst())
                .orElseThrow(() -> new IllegalStateException("no messaging service for the message"));
        Robolectric.buildService(Class.forName(service).asSubclass(Service.class), message.setClassName(app(), service))
                .create().startCommand(0, 1);
        return "(push handed to " + service + ")";
    }

    /** notification: taps the last notification posted; the system cancels one that cancels itself on a tap. */
    static String notification() throws Exception {
        NotificationManager manager = service(Context.NOTIFICATION_SERVICE);
        StatusBarNotification last = Arrays.stream(manager.getActiveNotifications())
                .max(Comparator.comparingLong(StatusBarNotification::getPostTime))
                .orElseThrow(() -> new IllegalStateException("no notification is posted"));
        if ((last.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) manager.cancel(last.getTag(), last.getId());
        last.getNotification().contentIntent.send();
        Bundle shown = last.getNotification().extras;
        return "(notification tapped: " + shown.getCharSequence(Notification.EXTRA_TITLE) + " / " + shown.getCharSequence(Notification.EXTRA_TEXT) + ")";
    }

    /** broadcast:ACTION[?key=value&...]: a system broadcast with those text extras. */
    static void broadcast(String arg) {
        Uri extras = Uri.parse("extras:/?" + (arg.contains("?") ? arg.substring(arg.indexOf('?') + 1) : ""));
        Intent intent = new Intent(arg.contains("?") ? arg.substring(0, arg.indexOf('?')) : arg);
        for (String key : extras.getQueryParameterNames()) intent.putExtra(key, extras.getQueryParameter(key));
        app().sendBroadcast(intent);
    }

    /** alarm: the clock moves on to the next alarm the app set, and it goes off. */
    static String alarm() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) service(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        if (next == null) throw new IllegalStateException("the app set no alarm");
        boolean wall = next.getType() == AlarmManager.RTC || next.getType() == AlarmManager.RTC_WAKEUP;
        long wait = next.getTriggerAtMs() - (wall ? ShadowSystem.currentTimeMillis() : SystemClock.elapsedRealtime());
        if (wait > 0) ShadowSystemClock.advanceBy(Duration.ofMillis(wait));
        alarms.fireAlarm(next);
        return "(alarm went off at " + new java.util.Date(ShadowSystem.currentTimeMillis()) + ")";
    }
}
