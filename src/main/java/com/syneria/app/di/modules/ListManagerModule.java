/*
 * Supplies a vertical linear layout manager and a two-column grid manager, each also wrapped in an
 * ObservableField for data binding. Both are activity-scoped, so a component holds one of each.
 * RecyclerView lets a LayoutManager be attached to only one list at a time, so two lists in one
 * component cannot both use the same binding.
 */
package com.syneria.app.di.modules;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syneria.app.decorators.SmoothGridLayoutManager;
import com.syneria.app.di.scopes.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ListManagerModule {

    /**
     * Columns of the grid.
     */
    private static final int GRID_SPAN_COUNT = 2;

    private final Context context;

    public ListManagerModule(Context context) {
        this.context = context;
    }

    @ActivityScope
    @Provides
    LinearLayoutManager providesLinearLayoutManager() {
        // LinearLayoutManager(context) lays out rows vertically.
        return new LinearLayoutManager(context);
    }

    @ActivityScope
    @Provides
    ObservableField<LinearLayoutManager> providesObservableLinearLayoutManager(LinearLayoutManager layoutManager) {
        return new ObservableField<>(layoutManager);
    }

    @ActivityScope
    @Provides
    SmoothGridLayoutManager providesSmoothGridLayoutManager() {
        return new SmoothGridLayoutManager(context, GRID_SPAN_COUNT);
    }

    @ActivityScope
    @Provides
    ObservableField<SmoothGridLayoutManager> providesObservableSmoothGridLayoutManager(SmoothGridLayoutManager layoutManager) {
        // The field holds the same grid manager that direct injection returns.
        return new ObservableField<>(layoutManager);
    }
}
