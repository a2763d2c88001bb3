/*
 * Static helpers that each write one collaborator (the credentials repository, the notification
 * decider, the message mapper or the preferences helper) into a field of a
 * MyFirebaseMessagingService instance. This lets whoever holds those dependencies wire the service
 * from outside. No method checks for null, and calling a method twice for the same instance
 * overwrites the earlier value.
 */
package com.fenmelor.pic.services.firebaseMessagingService;

import app.notification.mapping.RemoteMessageMapper;
import app.reports.AppPreferences;

import com.fenmelor.pic.data.repositories.CredencialesRepository;

public final class FirebaseMessagingServiceInjector {

    public static void injectCredencialesRepository(MyFirebaseMessagingService instance, CredencialesRepository credencialesRepository) {
        instance.credencialesRepository = credencialesRepository;
    }

    /**
     * The decider is stored in the field firebaseNotificationTypeDecider, whose name differs from
     * this method's name.
     */
    public static void injectFirebaseNotificationDecider(MyFirebaseMessagingService instance, FirebaseNotificationDecider firebaseNotificationDecider) {
        instance.firebaseNotificationTypeDecider = firebaseNotificationDecider;
    }

    public static void injectRemoteMessageMapper(MyFirebaseMessagingService instance, RemoteMessageMapper remoteMessageMapper) {
        instance.remoteMessageMapper = remoteMessageMapper;
    }

    public static void injectSharedPreferencesHelper(MyFirebaseMessagingService instance, AppPreferences sharedPreferencesHelper) {
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
    }
}
