/*
 * Builds the spacing decorations for a screen's RecyclerViews from dimension resources. There are
 * two sizes: a thin one (unnamed) and a wider one named "Summary". Each is also wrapped in an
 * ObservableField for data binding, and the "Location" field reuses the wider decoration.
 */
package com.syneria.app.di.modules;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.syneria.app.R;
import com.syneria.app.decorators.RecyclerSpacingDecoration;
import com.syneria.app.di.scopes.ActivityScope;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class ListDecoratorModule {

    private final Context context;

    public ListDecoratorModule(Context context) {
        this.context = context;
    }

    /**
     * The thin gap between list rows.
     */
    @ActivityScope
    @Provides
    RecyclerSpacingDecoration providesRecyclerSpacingDecoration() {
        // getDimensionPixelSize converts the dimension to whole pixels for the current display
        // when the binding is first built.
        return new RecyclerSpacingDecoration(context.getResources().getDimensionPixelSize(R.dimen.list_divider_height));
    }

    /**
     * The wider gap between cards.
     */
    @ActivityScope
    @Provides
    @Named("Summary")
    RecyclerSpacingDecoration providesRecyclerSummarySpacingDecoration() {
        return new RecyclerSpacingDecoration(context.getResources().getDimensionPixelSize(R.dimen.summary_spacing));
    }

    @ActivityScope
    @Provides
    ObservableField<RecyclerSpacingDecoration> providesObservableRecyclerSpacingDecoration(RecyclerSpacingDecoration decoration) {
        // Wraps the unnamed, thin decoration.
        return new ObservableField<>(decoration);
    }

    @ActivityScope
    @Provides
    @Named("Location")
    ObservableField<RecyclerSpacingDecoration> providesObservableRecyclerLocationSpacingDecoration(@Named("Summary") RecyclerSpacingDecoration decoration) {
        // Takes the "Summary" decoration, so location lists get the card gap and share one
        // decoration object with summary lists in the same component.
        return new ObservableField<>(decoration);
    }
}
