/*
 * Keeps a per-user session record in the Firebase Realtime Database under the "usuario" node, and
 * ties the signed-in tenant and user to messaging topics, Crashlytics and Analytics. onLogin is
 * the entry point: when tenant and user name are both set, it subscribes to the "all" topic and to
 * a topic named after the tenant, uploads the session through syncSession and uploadSession, then
 * tags crash reports and analytics. The record's database key is kept in preferences between
 * calls, so uploadSession overwrites the same child after its first success and deleteSession can
 * remove it. Tenant, user name and app version all come from the preferences repository on MyApp.
 */
package com.fenmelor.pic.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.MyApp;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.messages.PreferencesHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FirebaseSync {

    //Crea o actualiza el registro de sesion del usuario bajo "usuario"
    public static void uploadSession(final Context context) {
        //Cuando creo nuevo pic el id esta en blanco
        String idUsuario = PreferencesHelper.getUsuarioKey(context, "");
        // Tenant and user name are read before anything is written, and the method stops unless
        // both are present, so no record is created and no key is stored.
        final String base = MyApp.getInstance().prefsRepository.getTenant();
        final String vendedor = MyApp.getInstance().prefsRepository.getUserName();

        //Protejo si no viene
        if(TextUtils.isEmpty(base) || TextUtils.isEmpty(vendedor)) return;

        // The stored device token, or "0" when none was saved, becomes deviceNumber in the record.
        String idDispositivo = PreferencesHelper.getUsuarioToken(context,"0");
        String appVersion = MyApp.getInstance().prefsRepository.getAppVersion();
        String deviceModel = AndroidUtils.getDeviceName() ;
        String os = AndroidUtils.getOsVersionInfo();
        boolean tabletModel = MyApp.getInstance().prefsRepository.isTablet();

        // The tablet flag travels as the text "Si" or "No" rather than as a boolean.
        String tabletStr = tabletModel ? "Si" : "No";

        String firstTime = null;

        // The first-login time is written to preferences only when none is stored yet, and every
        // later call reuses that text, while lastTime below is taken fresh on each call.
        if(PreferencesHelper.getFechaAltaUsuario(context).isEmpty()){
            Date now = DateUtil.now();
            //used 24 hour notation and fixed format
            SimpleDateFormat DateFor = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            firstTime = DateFor.format(now);
            PreferencesHelper.setFechaAltaUsuario(context,firstTime);
        }else{
            firstTime = PreferencesHelper.getFechaAltaUsuario(context);
        }

        Date now = DateUtil.now();
        //used 24 hour notation and fixed format
        SimpleDateFormat DateFor = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        final String lastTime = DateFor.format(now);

        // keepSynced(true) keeps the "usuario" node mirrored in the local cache.
        DatabaseReference ref = getUserReference();
        ref.keepSynced(true);
        //si no esta el usuario lo agrega y sino lo sobreescribe
        // clave usuario
        String keyUsuario = ref.push().getKey();
        // push() makes a new unique child key on every call, but that key is used only when
        // preferences hold no key yet; a stored key makes the write overwrite that user's existing
        // child.
        if (idUsuario.isEmpty()){
            idUsuario = keyUsuario;
        }


        // Copied into a final local so that the success callback can capture it.
        final String  userKey = idUsuario;

        // The constructor's parameter order differs from the field order: the OS description is
        // stored in deviceId and the "Si"/"No" tablet text in enabledFlag.
        final SessionRecord sd = new SessionRecord( idDispositivo, base, vendedor, firstTime, lastTime,  appVersion,  deviceModel, os, tabletStr);
        // The key and current user are saved only after the server confirms the write. On failure
        // nothing is stored, so when no key existed before, the next call pushes a fresh key
        // again.
        ref.child(idUsuario).setValue(sd).addOnSuccessListener(new OnSuccessListener<Void>() {
            public void onSuccess(Void aVoid) {
                // Write was successful!
                PreferencesHelper.setUsuarioKey(context,userKey);
                PreferencesHelper.setUsuarioActual(context, vendedor);
            }
        })
                .addOnFailureListener(new OnFailureListener() {
                    public void onFailure(Exception e) {
                        // Write failed
                    }
                });

    }


    /**
     * Delegates directly to uploadSession, so each call makes exactly one upload attempt.
     */
    public static void syncSession(final Context context) {
        //Sube la sesion al servidor

        uploadSession(context);

    }


    /**
     * Runs after sign-in, and rol is passed through as the analytics role property. Nothing
     * happens unless tenant and user name are both non-null and non-empty, the same guard that
     * uploadSession and setAnalyticsUserProperties apply.
     */
    public static void onLogin(final Context context, String rol) {
        String base = MyApp.getInstance().prefsRepository.getTenant();
        String vendedor = MyApp.getInstance().prefsRepository.getUserName();

        //Solo si viene full en tenant o usuario
        if(base != null && !base.isEmpty() && vendedor != null && !vendedor.isEmpty()){
            //subscribo a topicos del server el nombre de la base (server=tenant)
            subscribeTopic("all");
            // Each tenant has its own topic named after the tenant string, so messages can reach
            // one tenant's devices, while "all" reaches every signed-in device.
            subscribeTopic(base);

            //Hago el primer sync de usuario
            syncSession( context);

            // The current user is set here straight away, independent of the asynchronous upload,
            // which sets it again on success.
            PreferencesHelper.setUsuarioActual(context, vendedor);

            //Crashlytics y Analytics
            setCrashlyticsKeys(context);
            setAnalyticsUserProperties(context, rol);

        }


    }


    /**
     * Loads defaults from the bundled XML, then fetches with a zero minimum interval, so every
     * call asks the server instead of using an earlier fetch.
     */
    public static void fetchRemoteConfig() {

        //Configuracion remota de firebase
        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        //Las recupero desde resource xml
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        //Recupero Settings del servidor

        mFirebaseRemoteConfig.fetch(0)
                .addOnCompleteListener(task -> {
                    // Fetched values stay inactive until activate() runs. A failed fetch is only
                    // logged, and the defaults or the previously activated values stay in use.
                    if (task.isSuccessful()) {
                        // After config data is successfully fetched, it must be activated before newly fetched
                        // values are returned.
                        mFirebaseRemoteConfig.activate();
                    } else {
                        AnalyticsLogger.instance.logVerbose("FIREBASE", "Error fetching config");
                    }

                });

    }


    /**
     * Removes this device's session record using the key stored by uploadSession. With no stored
     * key there is nothing to delete, so it returns.
     */
    public static void deleteSession(final Context context) {

        //metodo borrar recupero la clave en preferencia
        String idUsuario = PreferencesHelper.getUsuarioKey(context, "");

        if(idUsuario.isEmpty()){
            return;
        }
        final FirebaseDatabase database = FirebaseDatabase.getInstance();
        final DatabaseReference ref = database.getReference("usuario");
        // Preferences are cleared only after the server confirms the removal; if removal fails,
        // the key stays so a later call can try again.
        ref.child(idUsuario).removeValue().addOnSuccessListener(new OnSuccessListener<Void>() {
            public void onSuccess(Void aVoid) {
                // Write was successful!
                PreferencesHelper.setUsuarioActual(context, "");
                PreferencesHelper.setUsuarioKey(context, "");

            }
        })
                .addOnFailureListener(new OnFailureListener() {
                    public void onFailure(Exception e) {
                        // Write failed
                    }
                });


    }

    /**
     * Returns a reference to the "usuario" node, under which uploadSession writes its children;
     * each call also registers a value listener on that node.
     */
    public static DatabaseReference getUserReference(){
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        final DatabaseReference reference = database.getReference("usuario");
        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated.
                String nombre = String.valueOf(dataSnapshot.getValue(Object.class));
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
            }
        });

        return reference;
    }

    /**
     * Tags crash reports with the server URL, tenant, user name and version, replacing any null or
     * empty value with "Unknown" so that all four keys are always set.
     */
    public static void setCrashlyticsKeys(final Context context) {
        FirebaseCrashlytics mCrashlytics = FirebaseCrashlytics.getInstance();

        String dispositivo = MyApp.getServerUrl();
        String base = MyApp.getInstance().prefsRepository.getTenant();
        String vendedor = MyApp.getInstance().prefsRepository.getUserName();
        String version = MyApp.getInstance().prefsRepository.getAppVersion();

        if(dispositivo == null || dispositivo.isEmpty()){
            dispositivo = "Unknown";
        }

        if(base == null || base.isEmpty()){
            base = "Unknown";
        }

        if(vendedor == null || vendedor.isEmpty()){
            vendedor = "Unknown";
        }

        if(version == null || version.isEmpty()){
            version = "Unknown";
        }

        // The user id joins tenant and user, e.g. tenant "t1" and user "u1" give "t1:u1"; with no
        // user it becomes "t1:Unknown".
        String user_tenant = (base + ":" +  vendedor);

        mCrashlytics.setCustomKey("pic_dispositivo", dispositivo);
        mCrashlytics.setCustomKey("pic_tenant", base);
        mCrashlytics.setCustomKey("pic_usuario", vendedor);
        mCrashlytics.setCustomKey("pic_version", version);

        mCrashlytics.setUserId(user_tenant);

    }

    //Configurar con el ID del usuario
    //Analytics
    public static void setAnalyticsUserProperties(Context context, String rol){

        // Unlike setCrashlyticsKeys, a missing tenant or user name skips all properties instead of
        // being replaced with "Unknown"; only the version gets that fallback.
        String base = MyApp.getInstance().prefsRepository.getTenant();
        String vendedor = MyApp.getInstance().prefsRepository.getUserName();
        String version = MyApp.getInstance().prefsRepository.getAppVersion();

        //Solo si viene full en tenant o usuario
        if(base == null || base.isEmpty() || vendedor == null || vendedor.isEmpty()){
            return;
        }

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        String user_tenant = (base + ":" +  vendedor);

        version = version == null ? "" : version;
        if(version.isEmpty())
            version = "Unknown";

        mFirebaseAnalytics.setUserProperty("pic_tenant", base);
        // pic_usuario holds the combined "tenant:user" text rather than the bare user name, so the
        // same user name under two tenants stays distinct.
        mFirebaseAnalytics.setUserProperty("pic_usuario", user_tenant);
        mFirebaseAnalytics.setUserProperty("pic_role", rol);
        mFirebaseAnalytics.setUserProperty("pic_version", version);
    }

    /**
     * Logs one event carrying the action and label, plus tenant, user, server URL and version as
     * parameters; these are passed as stored, with no empty-value check or fallback.
     */
    public static void logAnalyticsEvent(Context context, String event,String accion, String label){

        String base = MyApp.getInstance().prefsRepository.getTenant();
        String vendedor = MyApp.getInstance().prefsRepository.getUserName();
        String dispositivo = MyApp.getServerUrl();
        String version = MyApp.getInstance().prefsRepository.getAppVersion();

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        Bundle bundle = new Bundle();
        bundle.putString("Accion", accion);
        bundle.putString("Label", label);
        bundle.putString("Tenant", base);
        bundle.putString("Usuario", vendedor);
        bundle.putString("Device", dispositivo);
        bundle.putString("Version", version);


        mFirebaseAnalytics.logEvent(event, bundle);

    }



    /**
     * Subscription is asynchronous, and its outcome, success or failure, is only logged; nothing
     * is retried.
     */
    public static void subscribeTopic(final String topic) {

        FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        String msg = "Subscripto con Exito a: "+ topic;
                        if (!task.isSuccessful()) {
                            msg = "Subscripcion fallida a: " + topic;
                        }
                        AnalyticsLogger.instance.logVerbose("AXPEDIDOS", "Firebase: " + msg);
                    }
                });

    }

    /**
     * Unsubscribes without a completion listener, so the result is neither logged nor checked.
     */
    public static void unsubscribeTopic(String topic) {

        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);

    }

    @IgnoreExtraProperties
    public static class SessionRecord{

        public String deviceNumber;
        public String tenant;
        public String userName;
        public String appVersion;
        public String deviceModel;
        public String deviceId;
        public String firstLogin;
        public String lastLogin;
        public String enabledFlag;

        public SessionRecord(String deviceNumber, String tenant, String userName, String firstLogin, String lastLogin, String appVersion, String deviceModel, String deviceId, String enabledFlag) {
            this.deviceNumber = deviceNumber;
            this.tenant = tenant;
            this.userName = userName;
            this.firstLogin = firstLogin;
            this.lastLogin = lastLogin;
            this.appVersion = appVersion;
            this.deviceModel = deviceModel;
            this.deviceId = deviceId;
            this.enabledFlag = enabledFlag;
        }
    }

}
