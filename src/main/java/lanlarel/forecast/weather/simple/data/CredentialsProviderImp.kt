/*
 * Supplies the API key by reading a JVM system property on every access, so a property set later
 * is picked up.
 */
package lanlarel.forecast.weather.simple.data

import lanlarel.forecast.weather.simple.domain.CredentialsProvider

/**
 * No key is committed: it is read from the "here.api.key" system property, null when unset.
 */
class CredentialsProviderImp : CredentialsProvider {
    override val apiKey: String?
        get() = System.getProperty("here.api.key")
}
