/*
 * Stand-in for the platform framework's pms bean (stubs/): @pms.hasPermission('x') is true when the
 * signed-in caller holds one of the named permissions.
 */
package digital.laboratory.platform.common.security.component;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;

import java.util.Arrays;

public class PermissionService {

    public boolean hasPermission(String... permissions) {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        if (authentication == null) {
            return false;
        }
        return authentication.getAuthorities().stream().map(GrantedAuthority::getAuthority)
                .anyMatch(Arrays.asList(permissions)::contains);
    }
}
