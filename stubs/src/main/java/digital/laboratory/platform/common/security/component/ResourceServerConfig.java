/*
 * Stand-in for the platform framework's OAuth2 resource server (stubs/). The real service checks
 * tokens with the platform's sign-in server; here a bearer token is looked up in the setting
 * dlp.security.users, and a known token puts an OAuth2Authentication with a DLPUser principal on
 * the request. Any other request gets 401.
 */
package digital.laboratory.platform.common.security.component;

import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpStatus;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.config.annotation.method.configuration.EnableGlobalMethodSecurity;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.security.oauth2.provider.OAuth2Request;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.authentication.HttpStatusEntryPoint;
import org.springframework.security.web.authentication.preauth.AbstractPreAuthenticatedProcessingFilter;
import org.springframework.web.filter.OncePerRequestFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Configuration
@EnableGlobalMethodSecurity(prePostEnabled = true)
@EnableConfigurationProperties(ResourceServerConfig.Users.class)
public class ResourceServerConfig {

    private static final String BEARER = "Bearer ";

    @Bean
    public SecurityFilterChain resourceServerFilterChain(HttpSecurity http, Users users) throws Exception {
        http.csrf().disable()
                .sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS).and()
                .authorizeRequests().anyRequest().authenticated().and()
                .exceptionHandling().authenticationEntryPoint(new HttpStatusEntryPoint(HttpStatus.UNAUTHORIZED)).and()
                .addFilterBefore(new TokenFilter(users),
                        AbstractPreAuthenticatedProcessingFilter.class);
        return http.build();
    }

    @Bean("pms")
    public PermissionService permissionService() {
        return new PermissionService();
    }

    /** The users that the stand-in sign-in knows, by bearer token. */
    @Data
    @ConfigurationProperties("dlp.security")
    public static class Users {

        private Map<String, User> users = new LinkedHashMap<>();
    }

    @Data
    public static class User {

        private String id;

        private String username;

        private String name;

        private String orgName;

        private List<String> permissions = new ArrayList<>();
    }

    private static class TokenFilter extends OncePerRequestFilter {

        private final Users users;

        TokenFilter(Users users) {
            this.users = users;
        }

        @Override
        protected void doFilterInternal(javax.servlet.http.HttpServletRequest request,
                                        javax.servlet.http.HttpServletResponse response,
                                        javax.servlet.FilterChain chain)
                throws javax.servlet.ServletException, java.io.IOException {
            String header = request.getHeader("Authorization");
            User user = header != null && header.startsWith(BEARER)
                    ? users.getUsers().get(header.substring(BEARER.length()).trim()) : null;
            if (user != null) {
                DLPUser principal = new DLPUser(user.getId(), user.getUsername(), user.getName(), user.getOrgName(),
                        AuthorityUtils.createAuthorityList(user.getPermissions().toArray(new String[0])));
                OAuth2Request oAuth2Request = new OAuth2Request(Collections.emptyMap(), "dlp", principal.getAuthorities(),
                        true, Collections.emptySet(), Collections.emptySet(), null, Collections.emptySet(), null);
                SecurityContextHolder.getContext().setAuthentication(new OAuth2Authentication(oAuth2Request,
                        new UsernamePasswordAuthenticationToken(principal, null, principal.getAuthorities())));
            }
            chain.doFilter(request, response);
        }
    }
}
