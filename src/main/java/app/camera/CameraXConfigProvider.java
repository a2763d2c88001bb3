/*
 * Builds a default camera configuration by giving a builder three providers, then two more
 * settings. The camera factory and use-case config factory come from constructor references, and a
 * lambda creates the device surface manager.
 */
package app.camera;

import androidx.camera.camera2.internal.a0_2;
import androidx.camera.camera2.internal.j2_2;
import androidx.camera.camera2.internal.r2_2;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.d0_2;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.b0_2;

public final class CameraXConfigProvider {
    
    public static d0_2 createDefaultConfig() {
        
        b0_2.a_2 cameraFactoryProvider = a0_2::new;
        
        // Wraps CameraUnavailableException from the surface manager constructor in
        // InitializationException, keeping the original as its cause.
        androidx.camera.core.impl.a0_2.a_2 deviceSurfaceManagerProvider = (context, cameraThreadConfig, availableCamerasLimiter) -> {
            try {
                return new j2_2(context, cameraThreadConfig, availableCamerasLimiter);
            } catch (CameraUnavailableException e) {
                throw new InitializationException(e);
            }
        };
        
        UseCaseConfigFactory.b_2 useCaseConfigFactoryProvider = r2_2::new;
        
        // The builder calls are chained and end in a(), which returns the configuration.
        return new d0_2.a_2()
                .e(cameraFactoryProvider)
                .g(deviceSurfaceManagerProvider)
                .k(useCaseConfigFactoryProvider)
                .f(0)
                .h(true)
                .a();
    }
}
