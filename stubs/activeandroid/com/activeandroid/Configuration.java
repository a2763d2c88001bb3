// Stand-in for the ActiveAndroid ORM (com.activeandroid), written for this project from the app's calls;
// it is not the original library.
package com.activeandroid;

import android.content.Context;

import com.activeandroid.serializer.TypeSerializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The models (one table each) and extra type serializers that ActiveAndroid.initialize sets up. */
public class Configuration {
    private final Context mContext;
    private final List<Class<? extends Model>> mModelClasses;
    private final List<Class<? extends TypeSerializer>> mTypeSerializers;

    private Configuration(Builder builder) {
        mContext = builder.mContext;
        mModelClasses = Collections.unmodifiableList(new ArrayList<>(builder.mModelClasses));
        mTypeSerializers = Collections.unmodifiableList(new ArrayList<>(builder.mTypeSerializers));
    }

    Context getContext() {
        return mContext;
    }

    public List<Class<? extends Model>> getModelClasses() {
        return mModelClasses;
    }

    List<Class<? extends TypeSerializer>> getTypeSerializers() {
        return mTypeSerializers;
    }

    public static class Builder {
        private final Context mContext;
        private final List<Class<? extends Model>> mModelClasses = new ArrayList<>();
        private final List<Class<? extends TypeSerializer>> mTypeSerializers = new ArrayList<>();

        public Builder(Context context) {
            Context app = context.getApplicationContext();
            mContext = app != null ? app : context;
        }

        public Builder addModelClass(Class<? extends Model> modelClass) {
            if (!mModelClasses.contains(modelClass)) mModelClasses.add(modelClass);
            return this;
        }

        public Builder addTypeSerializer(Class<? extends TypeSerializer> typeSerializer) {
            if (!mTypeSerializers.contains(typeSerializer)) mTypeSerializers.add(typeSerializer);
            return this;
        }

        /**
         * Only the added classes get tables; ActiveAndroid scans for models when none are given.
         */
        public Configuration create() {
            return new Configuration(this);
        }
    }
}
