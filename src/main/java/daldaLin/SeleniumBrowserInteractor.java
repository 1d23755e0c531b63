package daldaLin;

import java.time.Duration;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.TestInstance;
import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * One instance serves every test, so the driver field carries over between them.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
public class SeleniumBrowserInteractor {
    WebDriver SecondaryDriver;

    /**
     * The WebDriver parameter is handed in by a parameter resolver that the test class extending
     * this one registers, as SeleniumBrowserInteractorTest does with @RegisterExtension.
     */
    @BeforeEach
    public void  interactWithElements(WebDriver secondaryDriver)
    {
        // Kept in the field so the after-each method can quit the same driver.
        SecondaryDriver = secondaryDriver;

            // set the driver to wait for an element for 5 seconds
            secondaryDriver.manage().timeouts().implicitlyWait(Duration.ofMillis(5000));
            // go to a web page (inputs.html)
            secondaryDriver.get("file:///C:/Dev/SpectrumStudio/html/inputs.html");
            // find the checkbox and select it
            WebElement checkInput = secondaryDriver.findElement(By.name("checkbox_input"));
            checkInput.click();
            // this should return true
            Boolean checked = checkInput.isSelected();

            // find the email input
            WebElement emailInput = secondaryDriver.findElement(By.name("email_input"));
            // clear the email_input
            emailInput.clear();
            // write the test address in the email input
            String email = "admin@test.example";
            emailInput.sendKeys(email);
            // get the value of the email_input
            String data = emailInput.getAttribute("value");
            // clear the email_input
            emailInput.clear();
            // get the value of the email_input
            data = emailInput.getAttribute("value");

            // find the submit input
            WebElement checkProduce = secondaryDriver.findElement(By.name("submit_input"));
            // click the checkbox again
            checkInput.click();
            Boolean produceClicked = checkProduce.isSelected();

            if(produceClicked)
            {
                closeBrowserInterface();
            }
    }

    @AfterEach
    public void closeBrowserInterface()
    {
            // quit the WebDriver if it was initialized
            if (SecondaryDriver != null) 
            {
                // quit closes every window and ends the session, so the driver cannot be reused
                // afterwards.
                SecondaryDriver.quit();
            }
    }
}
