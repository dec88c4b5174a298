/*
 * Runs DirectApi against an in-process StubServer. The companion's lazy server starts on the first
 * test's state() call: it loads a seed file, adds user u-direct, points DirectApi at the server
 * and adds an interceptor that gives every request that user's bearer token. Each test then seeds
 * state while holding the state's lock, blocks on the API's deferred result and checks one field
 * of the parsed reply.
 */
package com.syneria.directapi

import com.syneria.stub.server.State
import com.syneria.stub.server.StubServer

import kotlinx.coroutines.runBlocking

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test

import java.io.File
import java.io.FileReader

class DirectApiTest {

    companion object {
        /** One server for the class: the API's endpoint and its client's identity are set before its first use, as its companion allows. */
        private val server: StubServer by lazy {
            // Tries the seed path from the module folder and then from its parent, so the test
            // runs from either working directory; first throws if neither file exists.
            val seed = listOf("stubs/server/seed.json", "../stubs/server/seed.json").map(::File).first { it.exists() }
            StubServer.start(0, FileReader(seed)).also { s ->
                synchronized(s.state()) { s.state().addUser("u-direct", "direct@example.com", "Dee", "Rect") }
                DirectApi.SERVICE_ENDPOINT = s.ingestUrl("1.1")
                DirectApi.httpClient.addInterceptor {
                    it.proceed(it.request().newBuilder().header("Authorization", "Bearer " + StubServer.token("u-direct", "direct@example.com")).build())
                }
            }
        }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Test
    fun statusCallReturnsTheServersStatusOfASensor() {
        val st = server.state()
        val assoc = synchronized(st) {
            st.addSensor("DA0001", "V2", 2, "Temperature & Humidity Sensor")
            val now = System.currentTimeMillis() / 1000
            st.addReading("DA0001", "Temperature", now - 600, 11.0)
            // The later of the two readings, 60 s old, is the one the test expects as the spot
            // value of 12.3.
            st.addReading("DA0001", "Temperature", now - 60, 12.3)
            st.addAssociation("u-direct", st.addLocation("u-direct", "Shed").id, "DA0001", "Shed sensor")
        }
        val status = runBlocking { DirectApi.instance.getStatus(assoc.id, "UTC").await() }
        assertEquals(12.3, status.data!!.current!!.temperature!!.spot!!.value!!, 0.001)
    }

    @Test
    fun userSubscriptionsCallReturnsTheUsersPlan() {
        val st = server.state()
        synchronized(st) { st.users["u-direct"]!!.plan = State.Plan.of("enhanced", "com.syneria.app.enhanced_one_year_sub", "ai.days.365", "ai.days.365") }
        val subs = runBlocking { DirectApi.instance.getUserSubscriptions().await() }
        assertEquals("com.syneria.app.enhanced_one_year_sub", subs.subscriptions!!.single().subscription_payment.product_id)
    }
}
