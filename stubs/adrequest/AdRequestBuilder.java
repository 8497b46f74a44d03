// Stand-in for the ads SDK's ad request builder.
package adrequest;

public final class AdRequestBuilder {
    public AdRequestBuilder(int kind) {
    }
}
