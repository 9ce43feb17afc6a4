package app.screens;

/** Made before a sign-out starts; it holds nothing and does nothing of its own. */
public final class SignOutHelper {
}
