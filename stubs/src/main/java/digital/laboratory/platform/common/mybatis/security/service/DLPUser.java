/*
 * Stand-in for the platform framework's signed-in user (stubs/): a Spring Security user with the
 * id, name and organisation that the project reads.
 */
package digital.laboratory.platform.common.mybatis.security.service;

import lombok.Getter;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.User;

import java.util.Collection;

@Getter
public class DLPUser extends User {

    private final String id;

    private final String name;

    private final String orgName;

    public DLPUser(String id, String username, String name, String orgName,
                   Collection<? extends GrantedAuthority> authorities) {
        super(username, "N/A", authorities);
        this.id = id;
        this.name = name;
        this.orgName = orgName;
    }
}
