// Stand-in for the consent SDK's request parameters (builder and built copy).
package request;

public final class ConsentParams {
    public boolean underAge;

    public ConsentParams(int kind) {
    }

    public ConsentParams(ConsentParams builder) {
        underAge = builder.underAge;
    }
}
