package com.syneria.directapi

import com.syneria.stub.server.StubServer

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Test

import java.io.File
import java.io.FileReader

class DirectApiTest {

    @Test
    fun statusCallReturnsTheServersStatusOfASensor() {
        val seed = listOf("stubs/server/seed.json", "../stubs/server/seed.json").map(::File).first { it.exists() }
        val server = StubServer.start(0, FileReader(seed))
        try {
            val st = server.state()
            val assoc = synchronized(st) {
                st.addUser("u-direct", "direct@example.com", "Dee", "Rect")
                st.addSensor("DA0001", "V2", 2, "Temperature & Humidity Sensor")
                val now = System.currentTimeMillis() / 1000
                st.addReading("DA0001", "Temperature", now - 600, 11.0)
                st.addReading("DA0001", "Temperature", now - 60, 12.3)
                st.addAssociation("u-direct", st.addLocation("u-direct", "Shed").id, "DA0001", "Shed sensor")
            }
            // the API's endpoint and its client's identity are set before its first use, as its companion allows
            DirectApi.SERVICE_ENDPOINT = server.ingestUrl("1.1")
            DirectApi.httpClient.addInterceptor {
                it.proceed(it.request().newBuilder().header("Authorization", "Bearer " + StubServer.token("u-direct", "direct@example.com")).build())
            }
            val status = runBlocking { DirectApi.instance.getStatus(assoc.id, "UTC").await() }
            assertEquals(12.3, status.data!!.current!!.temperature!!.spot!!.value!!, 0.001)
        } finally {
            server.stop()
        }
    }
}
