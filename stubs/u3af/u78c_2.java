// Stand-in for the Dropbox SDK's SpaceUsage (com.dropbox.core.v2.users, served) under its short name:
// Ԩ is the space used, Ϳ the allocation; the allocation's Ԭ/ԩ are the individual case and value,
// Ԯ/Ԫ the team case and value, ԭ the other case; a value's Ϳ is the space allocated, a team's Ԩ its use.
// Each call hands on to the real object.
package u3af;

import com.dropbox.core.v2.users.IndividualSpaceAllocation;
import com.dropbox.core.v2.users.SpaceAllocation;
import com.dropbox.core.v2.users.SpaceUsage;
import com.dropbox.core.v2.users.TeamSpaceAllocation;

public class u78c_2 {
    private final SpaceUsage usage;

    public u78c_2(SpaceUsage usage) {
        this.usage = usage;
    }

    public long Ԩ() {
        return usage.getUsed();
    }

    public Allocation Ϳ() {
        SpaceAllocation allocation = usage.getAllocation();
        return allocation == null ? null : new Allocation(allocation);
    }

    public static final class Allocation {
        private final SpaceAllocation allocation;

        Allocation(SpaceAllocation allocation) {
            this.allocation = allocation;
        }

        public boolean Ԭ() {
            return allocation.isIndividual();
        }

        public Individual ԩ() {
            return new Individual(allocation.getIndividualValue());
        }

        public boolean Ԯ() {
            return allocation.isTeam();
        }

        public Team Ԫ() {
            return new Team(allocation.getTeamValue());
        }

        public boolean ԭ() {
            return allocation.isOther();
        }
    }

    public static final class Individual {
        private final IndividualSpaceAllocation value;

        Individual(IndividualSpaceAllocation value) {
            this.value = value;
        }

        public long Ϳ() {
            return value.getAllocated();
        }
    }

    public static final class Team {
        private final TeamSpaceAllocation value;

        Team(TeamSpaceAllocation value) {
            this.value = value;
        }

        public long Ԩ() {
            return value.getUsed();
        }

        public long Ϳ() {
            return value.getAllocated();
        }
    }
}
