/*
 * Provides the measurement units chosen for distance, rain, air temperature, probe temperature and
 * wind, each read through its type's companion from the module's Context. Because every binding is
 * activity-scoped, each unit is read once when a component first needs it and then stays fixed for
 * that component's life.
 */
package com.syneria.app.di.modules;

import android.content.Context;

import com.syneria.app.di.scopes.ActivityScope;
import com.syneria.client.domainobjects.units.LaxDistanceUnit;
import com.syneria.client.domainobjects.units.LaxProbeTemperatureUnit;
import com.syneria.client.domainobjects.units.LaxRainUnit;
import com.syneria.client.domainobjects.units.LaxTemperatureUnit;
import com.syneria.client.domainobjects.units.LaxWindUnit;

import dagger.Provides;

/**
 * The units the user chose, read from the stored preferences when first asked for.
 */
@dagger.Module
public class UnitsModule {

    /**
     * The Context the companion lookups read from; it is held for the module's whole life.
     */
    private final Context context;

    public UnitsModule(Context context) {
        this.context = context;
    }

    @ActivityScope
    @Provides
    LaxDistanceUnit providesDistanceUnits() {
        // A unit changed elsewhere after this first call shows up only in components built later.
        return LaxDistanceUnit.Companion.getDistanceUnit(context);
    }

    @ActivityScope
    @Provides
    LaxRainUnit providesRainUnits() {
        return LaxRainUnit.Companion.getRainUnit(context);
    }

    @ActivityScope
    @Provides
    LaxTemperatureUnit providesTemperatureUnits() {
        return LaxTemperatureUnit.Companion.getTemperatureUnit(context);
    }

    @ActivityScope
    @Provides
    LaxProbeTemperatureUnit providesProbeTemperatureUnits() {
        // Probe temperature has its own unit type, separate from air temperature, though its
        // companion method has the same name.
        return LaxProbeTemperatureUnit.Companion.getTemperatureUnit(context);
    }

    @ActivityScope
    @Provides
    LaxWindUnit providesWindUnits() {
        return LaxWindUnit.Companion.getWindUnit(context);
    }
}
