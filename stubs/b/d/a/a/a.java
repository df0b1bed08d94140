package b.d.a.a;

import java.util.Map;

/**
 * Stand-in for the channel library's channel info: the channel name and the other entries.
 */
public class a {
    /** The channel name. */
    public final String a;
    /** The remaining entries of the channel data. */
    public final Map<String, String> b;

    public a(String channel, Map<String, String> extra) {
        this.a = channel;
        this.b = extra;
    }
}
