/*
 * Value holder for a Report.Session.User identified by one string. Equality compares that string
 * with any User's getIdentifier(), and hashCode equals 1000003 XOR the identifier's hash, since h
 * starts at 1 and is multiplied once.
 */
package app.status;

public final class UserInfo extends Report.Session.User {
    public final String identifier;

    public UserInfo(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof Report.Session.User) {
            Report.Session.User that = (Report.Session.User) o;
            return this.identifier.equals(that.getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.identifier.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "User{"
                + "identifier=" + identifier
                + "}";
    }
}
