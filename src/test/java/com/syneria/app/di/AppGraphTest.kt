package com.syneria.app.di

import android.os.Looper

import com.syneria.app.DataRepository
import com.syneria.app.LaCrosseApplication
import com.syneria.app.di.components.UserComponent
import com.syneria.app.di.modules.UserModule
import com.syneria.app.models.User
import com.syneria.app.viewmodel.BaseViewModel
import com.syneria.client.DataCache
import com.syneria.client.RxLaxApiClient

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LaCrosseApplication::class)
class AppGraphTest {

    private val app get() = RuntimeEnvironment.getApplication() as LaCrosseApplication

    private fun newUserComponent(): UserComponent = LaCrosseApplication.appComponent.plus(UserModule(User(null)))

    private fun injectedViewModel(component: UserComponent): BaseViewModel =
            object : BaseViewModel(app) {}.also { component.inject(it) }

    @Test
    fun applicationBuildsTheGraph() {
        assertSame(app, LaCrosseApplication.getInstance())
        assertTrue(LaCrosseApplication.appComponent.javaClass.name.startsWith("com.syneria.app.di.components.DaggerAppComponent$"))
    }

    @Test
    fun userComponentInjectsTheAppsClientAndRepository() {
        val viewModel = injectedViewModel(newUserComponent())

        assertSame(RxLaxApiClient.getInstance(), viewModel.apiClient)
        assertSame(DataRepository.getInstance(), viewModel.dataRepository)
        assertSame(DataCache.getInstance(app), viewModel.dataCache)
        assertSame(RxLaxApiClient.getInstance(), viewModel.dataRepository.client)
        assertEquals(Looper.getMainLooper(), viewModel.handler.looper)
    }

    @Test
    fun childrenMadeTwiceShareTheParentsCache() {
        val first = injectedViewModel(newUserComponent())
        val second = injectedViewModel(newUserComponent())

        // The Handler is cached by the root; a CompositeDisposable is made for each target.
        assertSame(first.handler, second.handler)
        assertNotSame(first.subscriptions, second.subscriptions)
    }
}
