package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's event agent: keeps what it is given and sends nothing anywhere.
 */
public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    /** One received event: its id and a copy of its map. */
    public static class Event {
        public final String id;
        public final Map<String, String> map;

        public Event(String id, Map<String, String> map) {
            this.id = id;
            this.map = map;
        }
    }

    public static PageMode pageMode;
    public static final List<Event> events = new ArrayList<>();

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        events.add(new Event(eventId, map == null ? null : new HashMap<>(map)));
    }
}
