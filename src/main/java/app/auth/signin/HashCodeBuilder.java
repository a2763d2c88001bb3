/*
 * Builds a hash like Arrays.hashCode: it starts at 1, and each append multiplies by 31 and adds
 * the value's hash, with null as 0, true as 1 and false as 0.
 */
package app.auth.signin;

public class HashCodeBuilder {
    public int hash = 1;

    public HashCodeBuilder append(Object property) {
        // For example, appending true and then null gives (1*31+1)*31+0 = 992.
        this.hash = (this.hash * 31) + (property == null ? 0 : property.hashCode());
        return this;
    }

    public final HashCodeBuilder append(boolean property) {
        this.hash = (this.hash * 31) + (property ? 1 : 0);
        return this;
    }

    public int build() {
        return this.hash;
    }
}
