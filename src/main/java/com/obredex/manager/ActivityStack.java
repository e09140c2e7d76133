/*
 * Keeps a process-wide list of open activities in the order they were added and finishes them by
 * class or all at once. One instance is created lazily by double-checked locking, and both that
 * creation and every list change lock on ActivityStack.class. The list itself is only created by
 * addActivity, so the methods that read it without a null check expect at least one add first.
 */
package com.obredex.manager;

import android.app.Activity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Activity栈管理
 */
public class ActivityStack {

    /**
     * volatile so a thread that skips the lock still sees a fully constructed instance, which the
     * double-checked locking in getInstance relies on.
     */
    private static volatile ActivityStack instance;
    private List<Activity> activities;

    private ActivityStack() {

    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public boolean isActivityOpen(Class<?> clazz) {
        if (activities == null) return false;
        for (Activity activity : activities) {
            // Exact class match: an instance of a subclass of clazz does not count as open.
            if (activity.getClass().equals(clazz)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 加入Activity堆栈管理
     */
    public void addActivity(Activity activity) {
        synchronized (ActivityStack.class) {
            if (activities == null) {
                activities = new LinkedList<>();
            }
            // Adding the same activity twice leaves one entry, so a later finish or remove handles
            // it only once.
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
        }
    }

    /**
     * 退出整个应用程序
     */
    public void exitApp() {
        try {
            finishAll();
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取最后加入的Activity
     */
    public Activity getTopActivity() {
        // The last element is the most recently added activity still listed; on an empty list
        // get(-1) throws IndexOutOfBoundsException.
        return activities.get(activities.size() - 1);
    }

    /**
     * 关闭所有属于该class的Activity
     */
    public void finishActivity(Class<?> activityClass) {
        if (activities == null) return;
        synchronized (ActivityStack.class) {
            Iterator<Activity> iterator = activities.iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (activity.getClass().equals(activityClass)) {
                    // Removing through the iterator rather than the list avoids a
                    // ConcurrentModificationException while the loop is still walking it.
                    iterator.remove();
                    activity.finish();
                }
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAll() {
        synchronized (ActivityStack.class) {
            for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
                Activity activity = it.next();
                it.remove();
                activity.finish();
            }
        }
    }

    /**
     * 结束除指定class外的所有的Activity
     */
    public void finishAllExcept(Class<?>... retain) {
        List<Class<?>> retainList = Arrays.asList(retain);
        synchronized (ActivityStack.class) {
            for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
                Activity activity = it.next();
                if (retainList.contains(activity.getClass())) continue;
                it.remove();
                activity.finish();
            }
        }
    }

    public void removeActivity(Activity activity) {
        if (activities == null) return;
        synchronized (ActivityStack.class) {
            if (activities.contains(activity)) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }
}
