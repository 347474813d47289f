// Stand-in for the survey server's upload endpoint: there is no server or network here, so it
// accepts every batch of answers it is sent.
package dralalio.launcher.usage.survey;

public class SurveyUploadService {

    public boolean send(String body) {
        return true;
    }
}
