/*
 * Serializable profile fields with no behavior or equality overrides.
 */
package app.data.model;

import java.io.Serializable;

public final class Profile implements Serializable {
    public String name;
    public String email;
    public int age;
    public int rank;
    public String bio;
    public String photoUrl;
}
