package app.token;

/**
 * The one-login token request that a TokenCallback belongs to.
 */
public class TokenHelper {
}
