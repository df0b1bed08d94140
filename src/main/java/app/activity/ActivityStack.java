/*
 * Lazily creates one instance together with the shared static activity stack; activityStack stays
 * null until getInstance() first runs, so call getInstance() before touching the stack.
 */
package app.activity;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {
    public static ActivityStack instance;
    public static Stack<Activity> activityStack = null;

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            //第一次会创建新的实例
            instance = new ActivityStack();
            //初始化集合
            activityStack = new Stack<Activity>();
        }
        return instance;
    }

}
