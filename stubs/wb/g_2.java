/*
 * Stand-in for the Dropbox SDK's SpaceAllocation under its short name: a_2 is the kind (1 individual, 2 team,
 * 3 other); a() gives the individual allocation (a_2: bytes allocated), b() the team's (a_2: bytes used,
 * b: bytes allocated). Made from the served SDK's SpaceAllocation.
 */
package wb;

public final class g_2 {
    public final int a_2;
    private final Individual individual;
    private final Team team;

    public g_2(com.dropbox.core.v2.users.SpaceAllocation allocation) {
        if (allocation.isIndividual()) {
            this.a_2 = 1;
            this.individual = new Individual(allocation.getIndividualValue().getAllocated());
            this.team = null;
        } else if (allocation.isTeam()) {
            this.a_2 = 2;
            this.individual = null;
            this.team = new Team(allocation.getTeamValue().getUsed(), allocation.getTeamValue().getAllocated());
        } else {
            this.a_2 = 3;
            this.individual = null;
            this.team = null;
        }
    }

    public Individual a() {
        if (this.a_2 != 1) {
            throw new IllegalStateException("Invalid tag: required Tag.INDIVIDUAL");
        }
        return this.individual;
    }

    public Team b() {
        if (this.a_2 != 2) {
            throw new IllegalStateException("Invalid tag: required Tag.TEAM");
        }
        return this.team;
    }

    /** An individual allocation: a_2 bytes allocated. */
    public static final class Individual {
        public final long a_2;

        public Individual(long allocated) {
            this.a_2 = allocated;
        }
    }

    /** A team allocation: a_2 bytes used, b bytes allocated. */
    public static final class Team {
        public final long a_2;
        public final long b;

        public Team(long used, long allocated) {
            this.a_2 = used;
            this.b = allocated;
        }
    }
}
