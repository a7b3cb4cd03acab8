// Stand-in for myTarget's internal base of a parsed ad response.
package com.my.target;

public abstract class cv {
}
