/*
 * Subclasses SeleniumBrowserInteractor, so its inherited lifecycle methods run around the test and
 * get their WebDriver from the resolver registered here. The recorder wraps each HtmlUnitDriver,
 * rewrites the folder prefix of get URLs to the working folder's URI, and logs element clicks,
 * clears and key input, plus quit, into calls. The test body only reads calls and the page, so
 * everything it checks was done by inherited code before the body ran. The after-all method then
 * checks that quit came last.
 */
package daldaLin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.lang.reflect.Method;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.ParameterContext;
import org.junit.jupiter.api.extension.ParameterResolver;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;
import org.openqa.selenium.support.decorators.Decorated;
import org.openqa.selenium.support.decorators.WebDriverDecorator;

/**
 * Runs the interactor as its users do, as a JUnit test: the WebDriver parameter of its
 * before-each method comes from the resolver registered here, an HtmlUnit browser whose calls are
 * recorded and whose folder file:///C:/Dev/SpectrumStudio/ is mapped to this checkout.
 */
class SeleniumBrowserInteractorTest extends SeleniumBrowserInteractor {
    /**
     * Filled only by the recorder, in call order.
     */
    final List<String> calls = new ArrayList<>();

    final WebDriverDecorator<WebDriver> recorder = new WebDriverDecorator<>() {
        @Override
        public Object call(Decorated<?> target, Method method, Object[] args) throws Throwable {
            if (method.getName().equals("get")) {
                // The URL is changed before the call is passed on, so the real driver loads the
                // local copy.
                args[0] = ((String) args[0]).replace("file:///C:/Dev/SpectrumStudio/", Paths.get("").toAbsolutePath().toUri().toString());
            }
            // Only element calls are logged, tagged with the element's name attribute. sendKeys
            // passes a CharSequence array, printed like [text], while click and clear have null
            // args, so nothing is added for them.
            if (target.getOriginal() instanceof WebElement && Arrays.asList("click", "clear", "sendKeys").contains(method.getName())) {
                calls.add(((WebElement) target.getOriginal()).getAttribute("name") + " " + method.getName()
                        + (args == null ? "" : " " + Arrays.toString((Object[]) args[0])));
            }
            if (method.getName().equals("quit")) {
                calls.add("quit");
            }
            // Every call, logged or not, is passed on to the real object.
            return super.call(target, method, args);
        }
    };

    @RegisterExtension
    final ParameterResolver webDriverResolver = new ParameterResolver() {
        @Override
        public boolean supportsParameter(ParameterContext parameter, ExtensionContext context) {
            // Only parameters declared exactly as WebDriver are resolved.
            return parameter.getParameter().getType() == WebDriver.class;
        }

        @Override
        public Object resolveParameter(ParameterContext parameter, ExtensionContext context) {
            // Each resolution wraps a new HtmlUnit browser, so every call made through it is
            // recorded.
            return recorder.decorate(new HtmlUnitDriver());
        }
    };

    @Test
    void ticksTypesClearsAndUnticks() {
        // The exact order: tick, clear, type, clear, untick.
        assertEquals(Arrays.asList("checkbox_input click", "email_input clear", "email_input sendKeys [admin@test.example]",
                "email_input clear", "checkbox_input click"), calls);
        // After that sequence the box must end unticked and the field empty.
        assertFalse(SecondaryDriver.findElement(By.name("checkbox_input")).isSelected());
        assertEquals("", SecondaryDriver.findElement(By.name("email_input")).getAttribute("value"));
        assertEquals("submit", SecondaryDriver.findElement(By.name("submit_input")).getAttribute("type"));
    }

    @AfterAll
    void theBrowserWasQuitAfterTheTest() {
        // quit must be the last recorded call, after all the element calls.
        assertEquals("quit", calls.get(calls.size() - 1));
    }
}
