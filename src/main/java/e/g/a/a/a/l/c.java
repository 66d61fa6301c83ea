package e.g.a.a.a.l;

/**
 * One ad's metadata: its ad unit id and ad string.
 */
public class c {
    private final String adUnitId;
    private final String adString;

    public c(String adUnitId, String adString) {
        this.adUnitId = adUnitId;
        this.adString = adString;
    }

    public String a() {
        return adString;
    }

    public String b() {
        return adUnitId;
    }
}
