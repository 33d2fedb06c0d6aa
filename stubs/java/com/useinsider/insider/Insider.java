// Stand-in for the Insider marketing SDK (served only from Insider's own repository). An analytics/push stand-in: it
// keeps the events it is tagged with, the user's attributes and the Insider pushes it is handed, and answers the
// message center from those pushes. Nothing is sent.
package com.useinsider.insider;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public enum Insider {
    Instance;

    private final List<InsiderEvent> events = new ArrayList<>();
    private final InsiderUser currentUser = new InsiderUser();
    private final List<Map<String, String>> pushes = new ArrayList<>();
    private final List<Date> pushTimes = new ArrayList<>();

    /** Starts an event; it is kept once built. */
    public InsiderEvent tagEvent(String name) {
        return new InsiderEvent(name, this);
    }

    synchronized void keep(InsiderEvent event) {
        events.add(event);
    }

    /** The events built so far. */
    public synchronized List<InsiderEvent> getEvents() {
        return new ArrayList<>(events);
    }

    public InsiderUser getCurrentUser() {
        return currentUser;
    }

    /** Keeps an Insider push for the message center. */
    public synchronized void handleFCMNotification(Context context, RemoteMessage message) {
        pushes.add(message.getData());
        pushTimes.add(new Date());
    }

    /** Hands the callback up to limit kept pushes received between the two dates (either order), newest first. */
    public void getMessageCenterData(int limit, Date from, Date to, MessageCenterData callback) {
        Date start = from.before(to) ? from : to;
        Date end = from.before(to) ? to : from;
        JSONArray result = new JSONArray();
        synchronized (this) {
            for (int i = pushes.size() - 1; i >= 0 && result.length() < limit; i--) {
                Date received = pushTimes.get(i);
                if (!received.before(start) && !received.after(end)) {
                    result.put(MessageCenterData.toJson(pushes.get(i), received));
                }
            }
        }
        callback.loadMessageCenterData(result);
    }
}
