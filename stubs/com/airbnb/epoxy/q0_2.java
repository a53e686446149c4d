/* Stand-in for an Epoxy callback interface under its short name (the served Epoxy has no such name): its implementers are reached through other types, so it has no members. */
package com.airbnb.epoxy;

public interface q0_2 {
}
