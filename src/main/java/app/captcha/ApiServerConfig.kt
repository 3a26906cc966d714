package app.captcha

/**
 * The captcha's API server, handed to the captcha client under "apiServers": the host without its
 * scheme (the scheme goes under "protocol").
 */
class ApiServerConfig {
    var host: String = ""
}
