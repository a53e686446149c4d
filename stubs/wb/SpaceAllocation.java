/*
 * Stand-in for the Dropbox SDK's SpaceAllocation as the about screen reads it: a is the kind (1 individual,
 * 2 team, 3 other); a() gives the individual allocation (a: bytes allocated), b() the team's (a: bytes used,
 * b: bytes allocated). Made from the served SDK's SpaceAllocation.
 */
package wb;

public final class SpaceAllocation {
    public final int a;
    private final Individual individual;
    private final Team team;

    public SpaceAllocation(com.dropbox.core.v2.users.SpaceAllocation allocation) {
        if (allocation.isIndividual()) {
            this.a = 1;
            this.individual = new Individual(allocation.getIndividualValue().getAllocated());
            this.team = null;
        } else if (allocation.isTeam()) {
            this.a = 2;
            this.individual = null;
            this.team = new Team(allocation.getTeamValue().getUsed(), allocation.getTeamValue().getAllocated());
        } else {
            this.a = 3;
            this.individual = null;
            this.team = null;
        }
    }

    public Individual a() {
        if (this.a != 1) {
            throw new IllegalStateException("Invalid tag: required Tag.INDIVIDUAL");
        }
        return this.individual;
    }

    public Team b() {
        if (this.a != 2) {
            throw new IllegalStateException("Invalid tag: required Tag.TEAM");
        }
        return this.team;
    }

    /** An individual allocation: a bytes allocated. */
    public static final class Individual {
        public final long a;

        public Individual(long allocated) {
            this.a = allocated;
        }
    }

    /** A team allocation: a bytes used, b bytes allocated. */
    public static final class Team {
        public final long a;
        public final long b;

        public Team(long used, long allocated) {
            this.a = used;
            this.b = allocated;
        }
    }
}
