package app.bundles;

/** The app's bundleOf helper (util.BundleBuilder) under another name. */
public class BundleBuilder extends util.BundleBuilder {
}
