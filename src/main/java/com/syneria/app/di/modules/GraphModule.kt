/*
 * Provides a GraphController and a GraphViewModel for one activity scope, fetching the view model
 * from the activity's store with the association id as its key.
 */
package com.syneria.app.di.modules

import android.app.Activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.syneria.app.decorators.GraphController
import com.syneria.app.di.scopes.ActivityScope
import com.syneria.app.viewmodel.GraphViewModel

import dagger.Module
import dagger.Provides

@Module
class GraphModule(private val activity: Activity, private val associationId: Long?) {

    @ActivityScope
    @Provides
    internal fun providesGraphController(): GraphController {
        return GraphController()
    }


    /**
     * associationId must be set, or !! throws; the factory, and with it this graphController, is
     * used only when nothing is stored under that key yet.
     */
    @ActivityScope
    @Provides
    internal fun providesGraphViewModel(
        graphController: GraphController
    ): GraphViewModel = ViewModelProvider(
        activity as FragmentActivity,
        GraphViewModel.factory(
            activity.application,
            associationId!!,
            graphController
        )
    )
        .get(associationId.toString(), GraphViewModel::class.java)
}
