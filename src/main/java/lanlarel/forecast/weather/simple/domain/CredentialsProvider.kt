/*
 * Contract that hands a nullable API key to whoever asks for credentials.
 */
package lanlarel.forecast.weather.simple.domain

interface CredentialsProvider {

    val apiKey: String?

}
