/*
 * Builds the Swagger 2 documentation for the admin API. It covers request handlers from the
 * controller and cloud service packages on any path, and attaches title, version and description
 * metadata.
 */
package com.garneno.lis.admin.config;

import com.google.common.base.Predicates;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.builders.ApiInfoBuilder;
import springfox.documentation.builders.PathSelectors;
import springfox.documentation.builders.RequestHandlerSelectors;
import springfox.documentation.service.ApiInfo;
import springfox.documentation.service.Contact;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;
import springfox.documentation.swagger2.annotations.EnableSwagger2;

@Configuration
@EnableSwagger2
public class Swagger2Config {


  /**
   * Defaults to true when swagger.enabled is absent; false keeps the Docket from serving
   * documentation.
   */
  @Value("${swagger.enabled:true}")
  private Boolean enable;

  @Bean
  public Docket adminApi() {
    return new Docket(DocumentationType.SWAGGER_2)
        .select()
        .apis(
            Predicates.or(
                RequestHandlerSelectors.basePackage("com.garneno.lis.admin.controller"),
                RequestHandlerSelectors.basePackage("com.garneno.lis.admin.cloud.service")))
        .paths(PathSelectors.any())
        .build()
        .enable(enable)
        .apiInfo(apiInfo());
  }

  /**
   * Supplies the version, title, contact and description shown on the documentation page.
   */
  private ApiInfo apiInfo() {
    return new ApiInfoBuilder()
        .version("1.0")
        .title("实验室系统运营后台接口文档")
        .contact(new Contact("研发二部", "https://xxx","contact@company.example"))
        .description("诊所CRM运营后台接口")
        .build();
  }

}
