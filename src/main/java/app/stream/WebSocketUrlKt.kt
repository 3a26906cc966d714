package app.stream

import app.lang.AppSettings

fun buildWssUrl(domain: String) = "wss://$domain${AppSettings.streamWSHost}"
